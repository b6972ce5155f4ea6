package app.poem;

import com.melnetec.poetrymagnets.data.entity.CategoryInfo;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/** The word-list lambdas of the poem screen by kind; kind 12 maps the word lists to the set of their ids. */
public final class MappingFunction implements Function1<Object, Object> {
    public final int kind;

    public MappingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        Set<Long> ids = new LinkedHashSet<>();
        for (Object list : (List<?>) value) {
            ids.add(((CategoryInfo) list).id);
        }
        return ids;
    }
}
