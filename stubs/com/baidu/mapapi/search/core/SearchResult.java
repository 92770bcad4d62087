package com.baidu.mapapi.search.core;

/** Stand-in for the Baidu search SDK (served by no registry): outcome of a search, as the app reads it. */
public class SearchResult {
    public ERRORNO error = ERRORNO.NO_ERROR;
    public int status;

    public enum ERRORNO {
        NO_ERROR,
        RESULT_NOT_FOUND,
        SEARCH_SERVER_INTERNAL_ERROR,
        NETWORK_ERROR,
        PERMISSION_UNFINISHED,
        KEY_ERROR
    }
}
