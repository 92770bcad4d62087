package com.baidu.mapapi.search.base;

/** Stand-in for the Baidu search SDK (served by no registry): the language of geocoder answers. */
public enum LanguageType {
    LanguageTypeChinese,
    LanguageTypeEnglish
}
