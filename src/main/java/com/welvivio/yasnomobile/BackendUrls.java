package com.welvivio.yasnomobile;

import java.util.List;

import oa.y0_2;

public abstract class BackendUrls {

    /**
     * Built once when the class loads and shared by every caller.
     */
    public static final List userAccessUrls = y0_2.R("https://tenant.example/BackendAPI/user_access");
}
