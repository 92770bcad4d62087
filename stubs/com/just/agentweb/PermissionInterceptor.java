package com.just.agentweb;

/** Stand-in for AgentWeb (served by no registry): asked before a page gets a permission; true refuses it. */
public interface PermissionInterceptor {
    boolean intercept(String url, String[] permissions, String action);
}
