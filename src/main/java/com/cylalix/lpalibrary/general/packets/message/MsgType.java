/*
 * Tags a class or interface with one required string; there is no default, so every use must
 * supply it.
 */
package com.cylalix.lpalibrary.general.packets.message;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)//注解会在class中存在，运行时可通过反射获取
@Target(ElementType.TYPE)//接口、类
public @interface MsgType {
    String value();
}
