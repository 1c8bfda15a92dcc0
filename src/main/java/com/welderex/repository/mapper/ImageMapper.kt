/*
 * Converts between the API photos answer, the cached image rows and the FavouriteStatus model.
 * Photos from the API become FavouriteStatus values. toDatabaseImages then turns those into rows
 * for one mission and timestamp, carrying over the favourite flags of the rows cached before.
 */
package com.welderex.repository.mapper

import app.data.remote.dto.PhotosResponseDto
import com.welderex.database.entity.MarsImageEntity
import com.welderex.repository.model.FavouriteStatus

fun MarsImageEntity.toMarsImage(): FavouriteStatus = FavouriteStatus(
    id, solNumber, cameraShortName, cameraFullName, imageUrl, imageUrlThumbnail, earthDate, isFavourite
)

fun List<MarsImageEntity>.toMarsImages(): List<FavouriteStatus> = map { it.toMarsImage() }

/**
 * The API gives one URL per photo, so it serves as the thumbnail too; new photos are not favourites.
 */
fun PhotosResponseDto.toMarsImages(): List<FavouriteStatus> = photos.map {
    FavouriteStatus(
        it.id.toString(), it.sol, it.camera.name, it.camera.fullName, it.imgSrc, it.imgSrc, it.earthDate, false
    )
}

/**
 * An image the cached page already holds (same image URL) keeps its favourite flag, so a refresh
 * keeps favourites. idKey 0 lets the database assign the key.
 */
fun List<FavouriteStatus>.toDatabaseImages(
    mission: String,
    timeStamp: Long,
    cachedImages: List<MarsImageEntity>
): List<MarsImageEntity> {
    // The map is keyed by image URL; if cached rows repeat a URL, the last row's flag wins.
    val cachedFavourites = cachedImages.associate { it.imageUrl to it.isFavourite }
    return map {
        // A cached false also wins over an incoming true, because it.isFavourite is used only when
        // the URL is missing from the cache.
        MarsImageEntity(
            0, it.id, mission, it.sol, it.cameraName, it.cameraFullName, it.imageUrl, it.thumbnailUrl,
            it.earthDate, cachedFavourites[it.imageUrl] ?: it.isFavourite, timeStamp
        )
    }
}
