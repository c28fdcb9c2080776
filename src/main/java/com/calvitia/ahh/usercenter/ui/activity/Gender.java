/*
 * Two-valued gender enum visible only inside this package.
 */
package com.calvitia.ahh.usercenter.ui.activity;

enum Gender{
    FEMALE,MALE
}
