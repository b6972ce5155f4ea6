package com.melnetec.poetrymagnets.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import `j$`.time.LocalDate

/**
 * A word list (table word_magnet_list; the schema check names it data.entity.ZalsaRioList).
 * key names the built-in lists ("pm_essentials", ...) and is null for the user's own lists;
 * status 2 marks a list made from an import (zalsaRioImportId), statuses 1 and 3 are left out of
 * the usable lists; premiumStatus 0 means the list needs premium.
 */
@Entity(tableName = "word_magnet_list")
data class CategoryInfo @JvmOverloads constructor(
    @JvmField @PrimaryKey(autoGenerate = true) var id: Long = 0,
    @JvmField var key: String? = null,
    @JvmField var title: String = "",
    @JvmField @ColumnInfo(name = "was_created_by_app") var wasCreatedByApp: Boolean = false,
    @JvmField @ColumnInfo(name = "word_count") var wordCount: Int = 0,
    @JvmField @ColumnInfo(name = "date_created") var dateCreated: LocalDate = LocalDate.now(),
    @JvmField @ColumnInfo(name = "date_modified") var dateModified: LocalDate = LocalDate.now(),
    @JvmField var status: Int = 0,
    @JvmField @ColumnInfo(name = "word_magnet_import_id") var zalsaRioImportId: Long? = null,
    @JvmField @ColumnInfo(name = "is_deleted") var isDeleted: Boolean = false,
    @JvmField @ColumnInfo(name = "premium_status", defaultValue = "0") var premiumStatus: Int = 0
)
