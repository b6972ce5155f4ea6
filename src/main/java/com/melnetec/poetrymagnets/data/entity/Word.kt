package com.melnetec.poetrymagnets.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A word magnet of a word list (table word_magnet; the schema check names it data.entity.ZalsaRio).
 */
@Entity(
    tableName = "word_magnet",
    foreignKeys = [ForeignKey(entity = CategoryInfo::class, parentColumns = ["id"], childColumns = ["word_magnet_list_id"], onDelete = ForeignKey.CASCADE)],
    indices = [Index("word_magnet_list_id")]
)
data class Word @JvmOverloads constructor(
    @JvmField @PrimaryKey(autoGenerate = true) var id: Long = 0,
    @JvmField var word: String = "",
    @JvmField @ColumnInfo(name = "word_magnet_list_id") var zalsaRioListId: Long = 0,
    @JvmField @ColumnInfo(name = "is_deleted") var isDeleted: Boolean = false
) {
    /** A new (not yet stored) magnet with the given text, in the list zalsaRioListId (0: set later). */
    @JvmOverloads
    constructor(text: String, zalsaRioListId: Long = 0) : this(0, text, zalsaRioListId, false)
}
