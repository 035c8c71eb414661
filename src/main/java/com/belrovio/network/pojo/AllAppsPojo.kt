package com.belrovio.network.pojo

/**
 * One trending app: id is its package name, name is what its row shows.
 */
data class AllAppsPojo(val id: String = "", val name: String = "")
