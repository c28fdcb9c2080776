/*
 * Question model kinds as strings: a main question or a child one.
 */
package com.calvitia.ahh.model.constant

object QuestionModelType {
    const val MAIN = "main"
    const val CHILD = "child"
}
