/*
 * Android view that hosts a single composable which can be replaced at runtime. setContent stores
 * the lambda in snapshot state and flags that composition should be created on attach, creating it
 * at once if the view is already attached. Content reads that state inside a restart group, so
 * assigning new content recomposes the view. Until setContent is called, Content composes nothing.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

public final class ComposeContentView extends AbstractComposeView {
   private final MutableValueState content;
   private boolean shouldCreateCompositionOnAttachedToWindow;

   public ComposeContentView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      // The content starts as null, which Content treats as empty.
      this.content = SnapshotStates.mutableStateOf(null, null, 2, null);
   }

   public ComposeContentView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
      this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
   }

   protected static void getShouldCreateCompositionOnAttachedToWindow$annotations() {
   }

   @Override
   public void Content(Composer composer, int changed) {
      Composer restartComposer = composer.startRestartGroup(420213850);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(420213850, changed, -1, "androidx.compose.ui.platform.ComposeView.Content (ComposeView.android.kt:426)");
      }

      ComposableFunction composable = (ComposableFunction)this.content.getValue();
      if (composable != null) {
         composable.invoke(restartComposer, 0);
      }

      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      // When endRestartGroup yields a scope, a ContentRecomposer is registered so the runtime can
      // rerun Content for this view with the same changed value.
      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ContentRecomposer(this, changed));
      }

   }

   @Override
   public CharSequence getAccessibilityClassName() {
      return ComposeContentView.class.getName();
   }

   @Override
   protected boolean getShouldCreateCompositionOnAttachedToWindow() {
      return this.shouldCreateCompositionOnAttachedToWindow;
   }

   public final void setContent(ComposableFunction composable) {
      // The flag is set before the value so that a later attach also creates the composition;
      // createComposition runs here only if the view is already attached.
      this.shouldCreateCompositionOnAttachedToWindow = true;
      this.content.setValue(composable);
      if (this.isAttachedToWindow()) {
         this.createComposition();
      }

   }
}
