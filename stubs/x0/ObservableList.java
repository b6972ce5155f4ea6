package x0;

import java.util.Collections;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Obfuscated androidx.navigation.NavigatorState as its merged pop lambda reaches it: the back stack (flow) and its lock. */
public class ObservableList {
    public final Object lock = new Object();
    public final MutableStateFlow flow = StateFlowKt.MutableStateFlow(Collections.emptyList());
}
