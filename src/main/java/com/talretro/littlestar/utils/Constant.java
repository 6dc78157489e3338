package com.talretro.littlestar.utils;

public class Constant {

    /** The institute server's base URL: the setting littlestar.server, else the server on this machine. */
    public static final String SERVER_URL = System.getProperty("littlestar.server", "http://127.0.0.1:8080/");
}
