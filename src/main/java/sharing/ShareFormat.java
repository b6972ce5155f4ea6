package sharing;

/** How a poem is shared: as a PNG picture of its magnets, or as its words in lines of text. */
public enum ShareFormat {
    IMAGE,
    TEXT
}
