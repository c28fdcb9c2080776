/*
 * Declares an empty type with no fields or methods to carry.
 */
package com.calvitia.ahh.usercenter.data.protocol;

public class TrainActionItem {
}
