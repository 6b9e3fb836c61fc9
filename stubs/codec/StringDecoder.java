// Stand-in for the app's decoder of its hidden strings. It decodes nothing: a hidden string names
// its own file on the app-list server, whose address is the system property applist.server.
package codec;

public class StringDecoder {
    public static String decode(String hidden) {
        return System.getProperty("applist.server", "http://127.0.0.1:8080") + "/" + hidden;
    }
}
