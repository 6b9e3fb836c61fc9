// Stand-in for the ad SDK's client factory.
package a4;

public class u82 {
}
