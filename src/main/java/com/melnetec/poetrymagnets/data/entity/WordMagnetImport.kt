package com.melnetec.poetrymagnets.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The raw text a word list was imported from (table word_magnet_import; the schema check names it
 * data.entity.ZalsaRioImport).
 */
@Entity(
    tableName = "word_magnet_import",
    foreignKeys = [ForeignKey(entity = CategoryInfo::class, parentColumns = ["id"], childColumns = ["word_magnet_list_id"], onDelete = ForeignKey.CASCADE)],
    indices = [Index("word_magnet_list_id")]
)
data class WordMagnetImport @JvmOverloads constructor(
    @JvmField @PrimaryKey(autoGenerate = true) var id: Long = 0,
    @JvmField var text: String = "",
    @JvmField @ColumnInfo(name = "word_magnet_list_id") var zalsaRioListId: Long = 0,
    @JvmField @ColumnInfo(name = "is_deleted") var isDeleted: Boolean = false
)
