package com.velleren.testahel.data.pojo.response

/**
 * Gives each of four cases a fixed string code in value.
 */
enum class SliderType(val value: String) {
    Item("1"),
    Image("2"),
    Link("3"),
    Shop("4")
}
