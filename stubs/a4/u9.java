// Stand-in for the ad SDK's adapter creator.
package a4;

public class u9 {
}
