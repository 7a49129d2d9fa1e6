/*
 * Lays out a container widget and its children by building constraints into a LinearSystem that
 * this container owns, then solving them over several passes. measure first measures nested
 * containers. Each pass then resets the system, lets this widget and every child update it, adds
 * all constraints and chains through solveSystem, minimizes, and reads the results back. Between
 * passes it grows wrap-content sizes to fit the children, enforces minWidth and minHeight, and
 * caps wrap sizes at the size held before measuring, solving again after each change. Chain groups
 * are collected anew on each pass, while layoutWith and the resolve methods hand their work to the
 * analyzer and the widget runs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public class ConstraintContainer extends WidgetContainer {
    /**
     * The solver is reused rather than replaced, and both reset and each measure pass clear it.
     */
    public LinearSystem mSystem = new LinearSystem();
    public LinearSystemAnalyzer mAnalyzer = new LinearSystemAnalyzer(this);
    public WidgetRuns mWidgetRuns = new WidgetRuns(this);
    /**
     * This strategy is also held by mWidgetRuns, so set it through setMeasureStrategy to keep both
     * in step.
     */
    public LinearSystemAnalyzer.MeasureStrategy measurer = null;
    /**
     * Only the first verticalChainCount or horizontalChainCount entries belong to the current
     * pass, and entries past them are left from earlier passes.
     */
    public WidgetGroup[] mVerticalChainGroups = new WidgetGroup[4];
    public WidgetGroup[] mHorizontalChainGroups = new WidgetGroup[4];
    public boolean needsHorizontalPass = false;
    public boolean needsVerticalPass = false;
    public boolean needsBaselinePass = false;
    public int layoutFlagsA = 0;
    public int layoutFlagsB = 0;
    /**
     * This bit mask is tested by hasOptimizationFlag. The default 71 is 64 + 7, so bit 64 is set,
     * which makes measure turn on optimizeWrap.
     */
    public int optimizationFlags = 71;

    public boolean hasWrapWidth = false;
    /**
     * These flags are set by measure when a wrap-content size grew past the size held before
     * measuring and was capped back to it. Each measure clears them at its start.
     */
    public boolean wrapWidthClamped = false;
    public boolean wrapHeightClamped = false;
    public boolean measureCacheEnabled = false;

    public int pass = 0;

    public int horizontalChainCount = 0;
    public int verticalChainCount = 0;

    /**
     * layoutWith records the desired size here, and reset zeroes it.
     */
    public int widthHint;
    public int heightHint;
    public int minWidthSeen;
    public int minHeightSeen;

    public LinearSystemAnalyzer.MeasureStrategy getMeasurer() {
        return measurer;
    }

    /**
     * Orientation 0 adds a horizontal chain group and 1 a vertical one, and any other value is
     * ignored.
     */
    public void addChainGroup(ConstraintWidget constraintWidget, int orientation) {
        if (orientation == 0) {
            addHorizontalChain(constraintWidget);
        } else if (orientation == 1) {
            addVerticalChain(constraintWidget);
        }
    }

    public void setMeasureStrategy(LinearSystemAnalyzer.MeasureStrategy measureStrategy) {
        measurer = measureStrategy;
        mWidgetRuns.setMeasureStrategy(measureStrategy);
    }
    public void setOptimizationFlags(int optimizationLevel) {
        this.optimizationFlags = optimizationLevel;
    }

    public int getOptimizationFlags() {
        return this.optimizationFlags;
    }

    /**
     * Returns true only when every bit of the argument is set. With flags 71, asking for 3 gives
     * 71 & 3 = 3, which is true, while asking for 8 gives 0, which is false. A zero argument
     * always passes.
     */
    public boolean hasOptimizationFlag(int optimization) {
        return (optimizationFlags & optimization) == optimization;
    }

    /**
     * Clearing flags[2] before the read-back means measure's growth step sees it true only if the
     * read-back sets it again. This widget is read first, then each child in list order.
     */
    public void updateChildrenFromSolver(LinearSystem linearSystem, boolean[] flags) {
        flags[2] = false;
        updateFromSolver(linearSystem);
        int childCount = mChildren.size();
        for (int i = 0; i < childCount; i++) {
            ConstraintWidget child = mChildren.get(i);
            child.updateFromSolver(linearSystem);
        }
    }

    @Override
    public void setChildrenFlags(boolean updateHorizontal, boolean updateVertical) {
        super.setChildrenFlags(updateHorizontal, updateVertical);
        int N = mChildren.size();
        for (int i = 0; i < N; i++) {
            ConstraintWidget widget = mChildren.get(i);
            widget.setChildrenFlags(updateHorizontal, updateVertical);
        }
    }

    /**
     * Adds this widget first, then every guideline, then the other children, and applies chains
     * last, once all widgets are in the solver. It always returns true.
     */
    public boolean solveSystem(LinearSystem linearSystem) {
        addToSolver(linearSystem);
        int childCount = mChildren.size();
        for (int i = 0; i < childCount; i++) {
            ConstraintWidget child = mChildren.get(i);
            if (child instanceof Guideline) {
                ((Guideline) child).addToSolver(linearSystem);
            }
        }

        for (int i = 0; i < childCount; i++) {
            ConstraintWidget widget = mChildren.get(i);
            // Nested containers were measured earlier in measure, so a WRAP_CONTENT dimension is
            // switched to FIXED while they are added and restored right after. Their other
            // behaviors are left untouched.
            if (widget instanceof ConstraintContainer) {
                ConstraintWidget.DimensionBehavior horizontalBehavior = widget.dimensionBehaviors[0];
                ConstraintWidget.DimensionBehavior verticalBehavior = widget.dimensionBehaviors[1];
                if (horizontalBehavior == ConstraintWidget.DimensionBehavior.WRAP_CONTENT) {
                    widget.setHorizontalDimensionBehavior(ConstraintWidget.DimensionBehavior.FIXED);
                }
                if (verticalBehavior == ConstraintWidget.DimensionBehavior.WRAP_CONTENT) {
                    widget.setVerticalDimensionBehavior(ConstraintWidget.DimensionBehavior.FIXED);
                }
                widget.addToSolver(linearSystem);
                if (horizontalBehavior == ConstraintWidget.DimensionBehavior.WRAP_CONTENT) {
                    widget.setHorizontalDimensionBehavior(horizontalBehavior);
                }
                if (verticalBehavior == ConstraintWidget.DimensionBehavior.WRAP_CONTENT) {
                    widget.setVerticalDimensionBehavior(verticalBehavior);
                }
            } else {
                // The remaining children are measured against the solver before they are added.
                // Guidelines are measured but skipped when adding, since the first loop already
                // added them.
                WidgetMeasurer.measure(ConstraintContainer.this, linearSystem, widget);
                if (!(widget instanceof Guideline)) {
                    widget.addToSolver(linearSystem);
                }
            }
        }

        // Chains are applied only when groups were registered during this pass.
        if (horizontalChainCount > 0) {
            ChainSolver.applyChain(this, linearSystem, 0);
        }
        if (verticalChainCount > 0) {
            ChainSolver.applyChain(this, linearSystem, 1);
        }
        return true;
    }

    public boolean resolveHorizontalRuns(boolean fixedHorizontal) {
        return mWidgetRuns.resolveHorizontalRuns(fixedHorizontal);
    }

    public boolean resolveVerticalRuns(boolean fixedVertical) {
        return mWidgetRuns.resolveVerticalRuns(fixedVertical);
    }

    public boolean resolveDimension(boolean fixedHorizontal, int pass) {
        return mWidgetRuns.resolveDimension(fixedHorizontal, pass);
    }

    public void invalidateGraph() {
        mAnalyzer.analyze(this);
    }

    public void invalidateVertical() {
        mWidgetRuns.invalidateVertical();
    }

    public void invalidateHorizontal() {
        mWidgetRuns.invalidateHorizontal();
    }

    public void setMeasureCacheEnabled(boolean measureCacheEnabled) {
        this.measureCacheEnabled = measureCacheEnabled;
    }

    public boolean isMeasureCacheEnabled() {
        return measureCacheEnabled;
    }

    /**
     * Only the counts are zeroed, and the array slots are overwritten as groups are added again.
     */
    public final void resetChains() {
        horizontalChainCount = 0;
        verticalChainCount = 0;
    }

    @Override
    public void reset() {
        // Clears the solver and the size hints before the superclass reset. Chain counts and clamp
        // flags are left as they are.
        mSystem.reset();
        widthHint = 0;
        minWidthSeen = 0;
        heightHint = 0;
        minHeightSeen = 0;
        hasWrapWidth = false;
        super.reset();
    }

    public boolean isWrapHeightClamped() {
        return wrapHeightClamped;
    }

    public boolean isWrapWidthClamped() {
        return wrapWidthClamped;
    }

    public void layoutWith(
            int sizeDependentOnHeight,
            int currentLengthGuess,
            int paddingLeft,
            int paddingTop,
            int paddingRight,
            int paddingBottom,
            int paddingStart,
            int desiredWidth,
            int desiredHeight
    ) {
        // The analyzer takes desiredWidth and desiredHeight ahead of currentLengthGuess and the
        // paddings, in a different order from this method's parameters.
        widthHint = desiredWidth;
        heightHint = desiredHeight;

        mAnalyzer.layout(this,
                sizeDependentOnHeight,
                desiredWidth,
                desiredHeight,
                currentLengthGuess,
                paddingLeft,
                paddingTop,
                paddingRight,
                paddingBottom,
                paddingStart
        );
    }

    @Override
    public void measure() {
        // The container is placed at the origin. prex and prey keep the size from before this
        // measure, with negatives counted as 0, for the wrap cap applied at the end of each pass.
        x = 0;
        y = 0;
        int prex = Math.max(0, getWidth());
        int prey = Math.max(0, getHeight());
        wrapWidthClamped = false;
        wrapHeightClamped = false;
        boolean hasBaseline = hasOptimizationFlag(64) || hasOptimizationFlag(128);

        mSystem.graphOptimized = false;
        mSystem.optimizeWrap = false;
        // optimizeWrap needs a non-zero mask with bit 64 or 128 set. With the default 71, both
        // tests pass.
        if (getOptimizationFlags() != 0 && hasBaseline) {
            mSystem.optimizeWrap = true;
        }
        // The starting behaviors are saved because the passes below overwrite dimensionBehaviors.
        // They are restored after the loop only if a clamp ran.
        ConstraintWidget.DimensionBehavior verticalBehavior = dimensionBehaviors[1];
        ConstraintWidget.DimensionBehavior horizontalBehavior = dimensionBehaviors[0];

        resetChains();
        // This is the same list, not a copy, and it is assigned back to mChildren after the loop.
        ArrayList<ConstraintWidget> childrenCopy = mChildren;

        boolean wrapContent = getHorizontalDimensionBehavior() == ConstraintWidget.DimensionBehavior.WRAP_CONTENT
                || getVerticalDimensionBehavior() == ConstraintWidget.DimensionBehavior.WRAP_CONTENT;

        resetChains();

        int N = mChildren.size();
        // Nested containers are measured before any pass, so their sizes are known when
        // solveSystem adds them as fixed.
        for (int i = 0; i < N; i++) {
            ConstraintWidget widget = mChildren.get(i);
            if (widget instanceof WidgetContainer) {
                ((WidgetContainer) widget).measure();
            }
        }

        boolean needsSolving = true;
        int numPass = 0;
        boolean clampingExecuted = false;
        // Each pass rebuilds the system from scratch, and the loop repeats only when a size below
        // was changed.
        while (needsSolving) {
            numPass++;
            try {
                mSystem.reset();

                // Chain counts are reset before the container and the children update the system,
                // because groups are registered again during the pass.
                resetChains();

                updateSystem(mSystem);

                for (int i = 0; i < N; i++) {
                    ConstraintWidget widget = mChildren.get(i);
                    widget.updateSystem(mSystem);
                }

                needsSolving = solveSystem(mSystem);
                // solveSystem always returns true, so a completed solve is always minimized and
                // then read back through updateChildrenFromSolver.
                if (needsSolving) {
                    mSystem.minimize();
                }

            } catch (Exception e) {
                // A throw leaves needsSolving as it was, so the results are still read back
                // below.
                e.printStackTrace();
                System.out.println("EXCEPTION : " + e);
            }

            if (needsSolving) {
                updateChildrenFromSolver(mSystem, WidgetMeasurer.flags);
            } else {
                updateFromSolver(mSystem);
                for (int i = 0; i < N; i++) {
                    ConstraintWidget widget = mChildren.get(i);
                }
            }

            // The growth step is allowed on passes 1 to 7, since numPass starts at 1 and the check
            // fails from pass 8. It also needs some dimension to be wrap content and flags[2] to
            // be set.
            if (wrapContent && numPass < 8 && WidgetMeasurer.flags[2]) {
                int prewidth = 0;
                int preheight = 0;
                for (int i = 0; i < N; i++) {
                    ConstraintWidget widget = mChildren.get(i);
                    // The needed extent is the furthest right and bottom edge of any child. For
                    // example, a child at x 40 with width 100 needs 140, and the result is then
                    // raised to at least minWidth and minHeight.
                    prewidth = Math.max(prewidth, widget.x + widget.getWidth());
                    preheight = Math.max(preheight, widget.y + widget.getHeight());
                }
                prewidth = Math.max(minWidth, prewidth);
                preheight = Math.max(minHeight, preheight);

                boolean changed = false;

                // Only dimensions that started as WRAP_CONTENT are grown, and only when they are
                // smaller than the extent. The solve repeats if either changed.
                if (horizontalBehavior == ConstraintWidget.DimensionBehavior.WRAP_CONTENT) {
                    if (getWidth() < prewidth) {
                        setWidth(prewidth);
                        dimensionBehaviors[0] = ConstraintWidget.DimensionBehavior.WRAP_CONTENT;
                        changed = true;
                        clampingExecuted = true;
                    }
                }
                if (verticalBehavior == ConstraintWidget.DimensionBehavior.WRAP_CONTENT) {
                    if (getHeight() < preheight) {
                        setHeight(preheight);
                        dimensionBehaviors[1] = ConstraintWidget.DimensionBehavior.WRAP_CONTENT;
                        changed = true;
                        clampingExecuted = true;
                    }
                }
                needsSolving = changed;
            } else {
                needsSolving = false;
            }

            // Check minWidth/minHeight
            int minimumWidth = Math.max(minWidth, getWidth());
            // This fires only when minWidth exceeds the current width. For example, minWidth 100
            // with width 80 sets the width to 100, makes it FIXED and solves again, and the next
            // pass finds 100 = 100 and does not repeat.
            if (minimumWidth > getWidth()) {
                setWidth(minimumWidth);
                dimensionBehaviors[0] = ConstraintWidget.DimensionBehavior.FIXED;
                needsSolving = true;
                clampingExecuted = true;
            }
            int minimumHeight = Math.max(minHeight, getHeight());
            if (minimumHeight > getHeight()) {
                setHeight(minimumHeight);
                dimensionBehaviors[1] = ConstraintWidget.DimensionBehavior.FIXED;
                needsSolving = true;
                clampingExecuted = true;
            }
            // The wrap cap runs only when no growth or minimum clamp has happened during this
            // measure, and only against a positive earlier size. With prex 300 and a solved width
            // of 420, the width goes back to 300, becomes FIXED, wrapWidthClamped is set, and the
            // system is solved again.
            if (!clampingExecuted) {
                if (dimensionBehaviors[0] == ConstraintWidget.DimensionBehavior.WRAP_CONTENT
                        && prex > 0) {
                    if (getWidth() > prex) {
                        wrapWidthClamped = true;
                        dimensionBehaviors[0] = ConstraintWidget.DimensionBehavior.FIXED;
                        setWidth(prex);
                        needsSolving = true;
                        clampingExecuted = true;
                    }
                }
                if (dimensionBehaviors[1] == ConstraintWidget.DimensionBehavior.WRAP_CONTENT
                        && prey > 0) {
                    if (getHeight() > prey) {
                        wrapHeightClamped = true;
                        dimensionBehaviors[1] = ConstraintWidget.DimensionBehavior.FIXED;
                        setHeight(prey);
                        needsSolving = true;
                        clampingExecuted = true;
                    }
                }
            }
        }

        mChildren = childrenCopy;
        // Behaviors rewritten during the passes are put back to the saved ones, so the next
        // measure starts from the caller's settings.
        if (clampingExecuted) {
            dimensionBehaviors[0] = horizontalBehavior;
            dimensionBehaviors[1] = verticalBehavior;
        }

        applyLayoutFlags(mSystem.getFlags());
    }

    /**
     * The array doubles before it can fill. With length 4 and count 3, the test 3 + 1 >= 4 resizes
     * it to 8 before storing at index 3. Each group is built with the current measure-cache
     * setting.
     */
    public final void addHorizontalChain(ConstraintWidget widget) {
        if (horizontalChainCount + 1 >= mHorizontalChainGroups.length) {
            mHorizontalChainGroups = Arrays.copyOf(mHorizontalChainGroups, mHorizontalChainGroups.length * 2);
        }
        mHorizontalChainGroups[horizontalChainCount] =
                new WidgetGroup(widget, 0, isMeasureCacheEnabled());
        horizontalChainCount++;
    }

    /**
     * Uses the same growth rule as addHorizontalChain, for groups with orientation 1.
     */
    public final void addVerticalChain(ConstraintWidget widget) {
        if (verticalChainCount + 1 >= mVerticalChainGroups.length) {
            mVerticalChainGroups = Arrays.copyOf(mVerticalChainGroups, mVerticalChainGroups.length * 2);
        }
        mVerticalChainGroups[verticalChainCount] =
                new WidgetGroup(widget, 1, isMeasureCacheEnabled());
        verticalChainCount++;
    }
}
