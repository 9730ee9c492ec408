/*
 * Holds process-wide static settings read and written through its static accessors: the current
 * environment, starting as TEST, a prod-verify flag, starting false, and a backend environment
 * string that stays null until set.
 */
package com.chinaums.opensdk.cons;

public final class OpenEnv {

    private static OpenEnvironment currentEnvironment = OpenEnvironment.TEST;

    private static boolean isProdVerify = false;

    private static String backendEnvironment = null;


    private OpenEnv() {

    }

    public static String getBackendEnvironment() {
        return backendEnvironment;
    }

    public static OpenEnvironment getCurrentEnvironment() {
        return currentEnvironment;
    }

    public static boolean isProdVerify() {
        return isProdVerify;
    }

    public static void setBackendEnvironment(String backendEnvironment) {
        OpenEnv.backendEnvironment = backendEnvironment;
    }

    public static void setCurrentEnvironment(OpenEnvironment environment) {
        // A null argument makes this switch throw NullPointerException; any value not listed falls
        // back to TEST.
        switch (environment) {
            case PROD:
            case UAT:
            case TEST:
                break;
            default:
                environment = OpenEnvironment.TEST;
                break;
        }
        OpenEnv.currentEnvironment = environment;
    }

    public static void setProdVerify(boolean isProdVerify) {
        OpenEnv.isProdVerify = isProdVerify;
    }

}
