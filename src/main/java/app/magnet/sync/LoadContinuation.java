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
    // Setting the sign bit marks a resumption, and the saved densities are passed back
    // so rescaleMagnets does not start again from zero.
    this.label |= Integer.MIN_VALUE;
    return this.owner.rescaleMagnets(this.startX, this.startY, this);
  }
}
