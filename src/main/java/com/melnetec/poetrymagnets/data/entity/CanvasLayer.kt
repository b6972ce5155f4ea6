/*
 * Maps canvas_layer rows; deleting a canvas row deletes its layers through the canvas_id foreign
 * key, which the index covers.
 */
package com.melnetec.poetrymagnets.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/** One word magnet placed on a canvas (table canvas_layer): its position, stacking order z and rotation. */
@Entity(
    tableName = "canvas_layer",
    foreignKeys = [ForeignKey(entity = Canvas2::class, parentColumns = ["id"], childColumns = ["canvas_id"], onDelete = ForeignKey.CASCADE)],
    indices = [Index("canvas_id")]
)
/**
 * An id of 0 lets Room assign one on insert; addWordToPoem gives a new layer a z one above the
 * highest, so layers with z 0 and 3 give 4.
 */
data class CanvasLayer @JvmOverloads constructor(
    @JvmField @PrimaryKey(autoGenerate = true) var id: Long = 0,
    @JvmField @ColumnInfo(name = "canvas_id") var canvasId: Long = 0,
    @JvmField var x: Float = 0f,
    @JvmField var y: Float = 0f,
    @JvmField var z: Int = 0,
    @JvmField var rotation: Float = 0f,
    @JvmField var word: String = "",
    @JvmField @ColumnInfo(name = "is_deleted", defaultValue = "0") var isDeleted: Boolean = false
)
