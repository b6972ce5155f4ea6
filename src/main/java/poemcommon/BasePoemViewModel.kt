package poemcommon

/**
 * The view model a poem screen (BasePoemFragment.poemStore()) works through: the app's
 * CanvasViewModel (one canvas, the MagnetLayout repository), which the poem editor's PoemViewModel
 * and the poem list's GarraNorViewModel extend. Poem-store operations: view.poemcommon.PoemStore.kt.
 */
typealias BasePoemViewModel = app.poem.canvas.CanvasViewModel
