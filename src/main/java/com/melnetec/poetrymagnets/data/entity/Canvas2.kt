package com.melnetec.poetrymagnets.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A saved poem canvas (table canvas; the schema check names it data.entity.Canvas). The nullable
 * style columns hold the poem's own colours and background image; null means "use the defaults".
 */
@Entity(tableName = "canvas")
data class Canvas2 @JvmOverloads constructor(
    @JvmField @PrimaryKey(autoGenerate = true) var id: Long = 0,
    @JvmField var title: String = "",
    @JvmField @ColumnInfo(name = "is_deleted", defaultValue = "0") var isDeleted: Boolean = false,
    @JvmField @ColumnInfo(name = "word_magnet_list_id") var zalsaRioListId: Long? = null,
    @JvmField @ColumnInfo(name = "canvas_color") var canvasColor: Int? = null,
    @JvmField @ColumnInfo(name = "magnet_background_color") var magnetBackgroundColor: Int? = null,
    @JvmField @ColumnInfo(name = "automatically_set_magnet_text_color") var automaticallySetMagnetTextColor: Boolean? = null,
    @JvmField @ColumnInfo(name = "magnet_text_color") var magnetTextColor: Int? = null,
    @JvmField @ColumnInfo(name = "controls_bg_color") var controlsBgColor: Int? = null,
    @JvmField @ColumnInfo(name = "original_bg_image_file_name") var originalBgImageFileName: String? = null,
    @JvmField @ColumnInfo(name = "cropped_bg_image_file_name") var croppedBgImageFileName: String? = null,
    @JvmField @ColumnInfo(name = "cropped_bg_image_matrix") var croppedBgImageMatrix: String? = null,
    @JvmField @ColumnInfo(name = "has_style_been_initialized") var hasStyleBeenInitialized: Boolean = false
)
