/*
 * Gson data classes for the photos answer: each photo nests a camera, and SerializedName maps the
 * JSON snake_case keys onto camelCase properties.
 */
package app.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * Gson shape of the photos answer: {"photos":[{"id":…,"sol":…,"camera":{…},"img_src":…,"earth_date":…}]}.
 */
data class PhotosResponseDto(
    @SerializedName("photos") val photos: List<PhotoDto>
)

/**
 * imgSrc is the only image URL a photo carries.
 */
data class PhotoDto(
    @SerializedName("id") val id: Int,
    @SerializedName("sol") val sol: Int,
    @SerializedName("camera") val camera: CameraDto,
    @SerializedName("img_src") val imgSrc: String,
    @SerializedName("earth_date") val earthDate: String
)

data class CameraDto(
    @SerializedName("name") val name: String,
    @SerializedName("full_name") val fullName: String
)
