package com.melnetec.poetrymagnets.data.entity

import androidx.room.Embedded
import androidx.room.Relation

/** A canvas with its layers (Room relation canvas.id -> canvas_layer.canvas_id). */
data class CanvasWithLayers @JvmOverloads constructor(
    @JvmField @Embedded var canvas: Canvas2 = Canvas2(),
    @JvmField @Relation(parentColumn = "id", entityColumn = "canvas_id") var layers: List<CanvasLayer> = emptyList()
)
