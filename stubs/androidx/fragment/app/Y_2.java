package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * R8-merged ActivityResultContract (by kind): 1 = GetContent, 3 = RequestPermission,
 * 4 = StartActivityForResult. Hands each call on to the real contract.
 */
public final class Y_2<I, O> extends ActivityResultContract<I, O> {
    private final ActivityResultContract<I, O> contract;

    @SuppressWarnings("unchecked")
    public Y_2(int kind) {
        switch (kind) {
            case 1:
                contract = (ActivityResultContract<I, O>) (ActivityResultContract<?, ?>) new ActivityResultContracts.GetContent();
                break;
            case 3:
                contract = (ActivityResultContract<I, O>) (ActivityResultContract<?, ?>) new ActivityResultContracts.RequestPermission();
                break;
            case 4:
                contract = (ActivityResultContract<I, O>) (ActivityResultContract<?, ?>) new ActivityResultContracts.StartActivityForResult();
                break;
            default:
                throw new IllegalArgumentException("Y_2 kind " + kind);
        }
    }

    @Override
    public Intent createIntent(Context context, I input) {
        return contract.createIntent(context, input);
    }

    @Override
    public O parseResult(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }

    @Override
    public SynchronousResult<O> getSynchronousResult(Context context, I input) {
        return contract.getSynchronousResult(context, input);
    }
}
