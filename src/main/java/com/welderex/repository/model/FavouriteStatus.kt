package com.welderex.repository.model

/**
 * One rover image with its favourite flag.
 */
data class FavouriteStatus(
    val id: String,
    val sol: Int,
    val cameraName: String,
    val cameraFullName: String,
    val imageUrl: String,
    val thumbnailUrl: String,
    val earthDate: String,
    val isFavourite: Boolean
)
