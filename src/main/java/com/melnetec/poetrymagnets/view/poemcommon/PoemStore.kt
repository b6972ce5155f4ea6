package com.melnetec.poetrymagnets.view.poemcommon

import com.melnetec.poetrymagnets.data.entity.Canvas2 as PoemCanvas
import poemcommon.BasePoemViewModel

/*
 * What a poem screen asks of its poem store (BasePoemFragment.poemStore()): store a changed poem,
 * delete one. A deleted poem stays in the canvas table marked is_deleted, which the poem list's query
 * leaves out; BasePoemFragment.saveCanvas clears the mark again.
 */

/** Stores the changed canvas (its title, after a rename). */
suspend fun BasePoemViewModel.updatePoem(canvas: PoemCanvas) {
    repository.saveCanvas(canvas)
}

/** Marks the canvas deleted and stores it. */
suspend fun BasePoemViewModel.removePoem(canvas: PoemCanvas) {
    canvas.isDeleted = true
    repository.saveCanvas(canvas)
}
