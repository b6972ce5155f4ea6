package com.bumptech.glide.load.data;

/** Obfuscated name of Glide's DataFetcher as the R8-merged fetchers (j_2, a_2) return it: the real interface under this name. */
public interface e_2 extends DataFetcher<Object> {
}
