package engine;

/** Glide's EngineJobListener, which Glide keeps package-private: a plain marker under this name (nothing here drives Glide's engine). */
public interface JobListener {
}
