/*
 * Always reports "fabric" as the current target platform, whatever the caller.
 */
package architectury_inject_DynamicMusic_common_1b6ec6201e734753a35e334abada60f9_41543df32a8a2b97b80be9d2f6b7b9955520304b40be67af71f0bba23a1ef5eedynmus231120devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "fabric";
    }
}
