package com.cytazo.account.config;

public class SecurityUtils {

    /**
     * This build keeps no decoder: the value is returned as it is given.
     */
    public static String decode(String value) {
        // A null value comes back as null.
        return value;
    }
}
