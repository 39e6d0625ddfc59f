package com.rallalor.base.utils;

/**
 * 工具类基类
 */
public abstract class BaseUtils {
}
