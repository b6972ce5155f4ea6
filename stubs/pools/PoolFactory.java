package pools;

import com.bumptech.glide.util.pool.FactoryPools;

/** Glide's FactoryPools.Factory with create() renamed buildConfig(): Glide's create hands on to it. */
public interface PoolFactory extends FactoryPools.Factory<Object> {
    Object buildConfig();

    @Override
    default Object create() {
        return buildConfig();
    }
}
