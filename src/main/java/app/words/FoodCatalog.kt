/*
 * Builds the built-in word packs from blocks of words written as raw text. Each public builder
 * passes a key, a title, a premium status and one block to pack, which splits the block into Word
 * objects. getWordList calls all six builders in a fixed order and joins their words, so a word
 * found in two blocks, such as green, salt, blue or radio, appears twice in its result.
 */
package app.words

import com.melnetec.poetrymagnets.data.entity.CategoryInfo
import com.melnetec.poetrymagnets.data.entity.Word
import com.melnetec.poetrymagnets.data.entity.WordPack

/**
 * The catalogue of built-in word packs that MainDatabase.populateDatabase adds, one pack per data
 * version ("Essentials" is written there). Every call builds a new, unsaved pack. Starter is free
 * like Essentials (premium status 1, as DatabaseMigration step 1 sets it); the other packs need
 * premium (0).
 */
object FoodCatalog {

    /**
     * Trimming first drops the newline and indentation that open each raw block; without it,
     * splitting "\n  love heart" would give an empty first word. The regex then splits on any run
     * of spaces or line breaks, so "love heart\n  sea" becomes love, heart, sea, keeping the
     * block's order and any repeats.
     */
    private fun pack(key: String, title: String, premiumStatus: Int, words: String) = WordPack(
        info = CategoryInfo(key = key, title = title, wasCreatedByApp = true, premiumStatus = premiumStatus),
        words = words.trim().split(Regex("\\s+")).map { Word(it) }
    )

    /**
     * Words are separated only by spaces and line breaks, so a word with a space inside would
     * become two words.
     */
    private const val STARTER = """
        love heart dream night day sun moon star sky rain wind fire water earth light dark
        shadow song dance smile tears kiss hope fear wish time life world home road river
        sea tree flower rose bird cloud morning evening summer winter spring autumn gold
        silver blue red green white black soft sweet warm cold quiet wild slow fast bright
        sing run fly fall walk hold whisper shine burn grow remember forget"""

    private const val OCEAN = """
        ocean wave tide shore sand shell salt foam reef coral whale dolphin fish crab gull
        sail boat ship anchor harbor island deep blue spray current storm lighthouse pearl
        kelp seaweed surf horizon drift swim dive splash sink float beach breeze mermaid"""

    private const val FOREST = """
        forest tree oak pine leaf moss fern root branch bark trail path owl deer fox wolf
        bear squirrel mushroom berry acorn log stream meadow glade grove thicket canopy
        shade twig nest hollow wander hush rustle green earthy wild"""

    private const val COOKING = """
        cook bake boil fry roast stir chop slice taste spice salt pepper sugar honey butter
        bread flour egg milk cheese soup stew pot pan oven kitchen recipe garlic onion herb
        lemon apple pie cake cookie sauce dinner breakfast lunch feast delicious"""

    private const val THINGS = """
        chair table lamp door window clock key book pen paper cup bowl plate spoon bed
        pillow blanket mirror phone bag coat hat shoe umbrella bicycle car bus train ticket
        letter box bottle candle picture radio ladder basket"""

    private const val MUSIC = """
        music song melody rhythm beat tune note chord harmony verse chorus drum guitar piano
        violin flute horn bass voice choir band concert stage dance sing hum play loud
        quiet tempo record radio lullaby ballad jazz blues rock"""

    /** The words of all the catalogue's packs, as the built-in vocabulary (DatabaseMigration step 0). */
    @JvmStatic
    fun getWordList(): List<Word> =
        listOf(starterPack(), oceanTheme(), createForestPack(), createCookingPack(), buildCatalog(), createMusicCategory())
            .flatMap { it.words }

    @JvmStatic
    fun starterPack(): WordPack = pack("pm_starter", "Starter", 1, STARTER)

    @JvmStatic
    fun oceanTheme(): WordPack = pack("pm_ocean", "Ocean", 0, OCEAN)

    @JvmStatic
    fun createForestPack(): WordPack = pack("pm_forest", "Forest", 0, FOREST)

    @JvmStatic
    fun createCookingPack(): WordPack = pack("pm_cooking", "Cooking", 0, COOKING)

    /**
     * Despite its name this returns a single pack, the pm_things "Everyday Things" pack;
     * getWordList is what combines all the packs.
     */
    @JvmStatic
    fun buildCatalog(): WordPack = pack("pm_things", "Everyday Things", 0, THINGS)

    @JvmStatic
    fun createMusicCategory(): WordPack = pack("pm_music", "Music", 0, MUSIC)
}
