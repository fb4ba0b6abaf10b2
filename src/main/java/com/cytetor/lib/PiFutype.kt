package com.cytetor.lib

/**
 * 皮肤游戏分类
 */
data class PiFutype(
    val id: Int,
    val name: String
)
