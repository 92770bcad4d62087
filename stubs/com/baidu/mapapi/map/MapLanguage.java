package com.baidu.mapapi.map;

/** Stand-in for the Baidu map SDK (served by no registry): the languages of the map labels. */
public enum MapLanguage {
    CHINESE,
    ENGLISH
}
