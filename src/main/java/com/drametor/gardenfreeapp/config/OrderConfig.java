/*
 * Holds order status codes 0, 1 and 2. getSttus turns a code into its Chinese label and returns an
 * empty string for any other value.
 */
package com.drametor.gardenfreeapp.config;

public class OrderConfig {


    public static final int SUBCRIBE = 0;//预约中
    public static final int EVALUTE = 1;//待评价
    public static final int SUCESS = 2;//已完成

    public static String getSttus(int status) {
        if (status == SUBCRIBE)
            return "预约中";
        else if (status == EVALUTE)
            return "待评价";
        else if (status == SUCESS)
            return "已完成";
        return "";
    }
}
