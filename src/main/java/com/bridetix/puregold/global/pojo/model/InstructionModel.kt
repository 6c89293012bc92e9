package com.bridetix.puregold.global.pojo.model

/**
 * Plain value holder for one instruction step, and equality compares all three strings.
 */
data class InstructionModel(val image: String, val text: String, val description: String)
