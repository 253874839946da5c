package app.home.mapper;

import q0.b.c;

/**
 * Needs no inputs. Each get() call returns a fresh SafeAreaDtoMapper.
 */
public final class StoreFactory implements c {
    @Override
    public Object get() {
        return new SafeAreaDtoMapper();
    }

    /**
     * Holds one shared factory, created when this holder class is first used.
     */
    public static final class SingletonHolder {
        public static final StoreFactory INSTANCE = new StoreFactory();
    }
}
