package androidx.savedstate.ktx;

public final class R {

  private R() {}

  public static final class id {
    public static int view_tree_saved_state_registry_owner = 0x7f0a02d0;

    private id() {}
  }
}
