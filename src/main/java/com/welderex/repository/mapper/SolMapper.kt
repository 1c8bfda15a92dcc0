/*
 * Maps sols between the manifest answer, the domain model and cached rows. Each sol's number,
 * earth date, photo count and cameras pass through unchanged, only renamed.
 */
package com.welderex.repository.mapper

import app.model.manifest.ImageManifestData
import com.welderex.database.entity.MarsSolEntity
import com.welderex.repository.model.MarsSolDomain

fun List<MarsSolEntity>.toSolDomains(): List<MarsSolDomain> =
    map { MarsSolDomain(it.solNumber, it.earthDate, it.imageCount, it.cameras) }

/**
 * usedCameraList becomes cameras, in manifest order.
 */
fun ImageManifestData.toMarsGalveNorDomain(): List<MarsSolDomain> =
    photoManifest.solManifestList.map {
        MarsSolDomain(it.solNumber, it.earthDate, it.imageCount, it.usedCameraList)
    }

/**
 * idKey 0 lets the database assign the key.
 */
fun List<MarsSolDomain>.toSolsEntities(mission: String, timeStamp: Long): List<MarsSolEntity> =
    map { MarsSolEntity(0, mission, it.sol, it.earthDate, it.totalPhotos, it.cameras, timeStamp) }
