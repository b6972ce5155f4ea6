package app.magnet.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the suspended state of rescaleMagnets so it can resume where it stopped.
 */
public final class LoadContinuation extends ContinuationImpl {
  public float startX;
  public float startY;
  public int label;
  public MagnetLayout repository;
  public Object result;
  public final MagnetLayout owner;

  public LoadContinuation(MagnetLayout magnetLayout, ContinuationImpl continuationImpl) {
    super(continuationImpl);
    this.owner = magnetLayout;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Setting the sign bit marks a resumption, so rescaleMagnets restores from these fields
    // instead of starting again.
    this.label |= Integer.MIN_VALUE;
    return this.owner.rescaleMagnets(0.0F, 0.0F, this);
  }
}
