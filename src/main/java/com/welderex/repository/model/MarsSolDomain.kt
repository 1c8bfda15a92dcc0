package com.welderex.repository.model

/**
 * One sol of a rover's manifest: its earth date, photo count and the cameras used.
 */
data class MarsSolDomain(
    val sol: Int,
    val earthDate: String,
    val totalPhotos: Int,
    val cameras: List<String>
)
