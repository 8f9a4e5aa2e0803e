/*
 * Draws a screen with two line graphs of combo values and lets the user delete points by
 * right-clicking. The first graph shows the session list with the previous session's list drawn
 * faintly underneath; the second shows the all-time list. Each render call re-reads the lists from
 * ComboHistoryManager, and drawGraph recomputes the axis, window and point positions, storing them
 * in a ClickableGraph so later mouse events hit-test against what was last drawn. The click
 * handler and render share the pending-delete fields: a first click arms a point, a second click
 * within the window deletes it, and render clears an expired mark.
 */
package com.example.combomod;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_4587;

/**
 * Compact graph screen with two graphs:
 * - Session (current session, with the previous session drawn underneath)
 * - All Time
 * <p>The All Time graph supports browsing older/newer entries with the scroll
 * wheel, using its own scroll offset.
 * <p>Both support RIGHT-CLICK deletion with a 3-second confirmation window.
 * First right-click marks the point (red ring); a second right-click on the
 * same point within 3 seconds deletes it. The highlight auto-clears if the
 * window expires.
 * <p>The on-screen star marks the best combo for the currently displayed data;
 * the all-time star (All Time graph only) marks the historic best overall.
 * If both align, both stars are drawn layered.
 */
public class ComboHistoryScreen extends class_437 {

    /** Y-axis minimum maximum - graphs start at max 10 (1,2,...,10). */
    private static final int DEFAULT_AXIS_MAX = 10;

    /** Color for the previous-session overlay line (translucent gray). */
    private static final int PREVIOUS_SESSION_COLOR = 0x77AAAAAA;

    /** Pixels between consecutive graph data points on screen (keeps detail). */
    private static final int POINT_SPACING_PX = 3;

    /** How many entries to shift on each scroll wheel click (All Time graph). */
    private static final int SCROLL_STEP = 5;

    /** All Time graph scroll offset (start index into all-time history). */
    private int allTimeScrollOffset = 0;
    /**
     * Set once the first windowed draw has jumped the offset to the newest entries; after that the
     * user's offset is kept across frames and only clamped.
     */
    private boolean allTimeScrollInitialized = false;

    /** Stored bounds of the All Time graph, used for scroll wheel hit testing. */
    private int allTimeGraphX, allTimeGraphY, allTimeGraphWidth, allTimeGraphHeight;

    /** Clickable hit data for each graph (set during draw). */
    private final ClickableGraph sessionHit = new ClickableGraph();
    /**
     * Both hit records are compared by identity against pendingDeleteGraph, so each must stay one
     * final instance; their arrays are replaced on every draw.
     */
    private final ClickableGraph allTimeHit = new ClickableGraph();

    /** Confirm-delete window in milliseconds. */
    private static final long CONFIRM_WINDOW_MS = 3000L;

    /** State: which graph and index were right-clicked (waiting for confirm), or null. */
    private ClickableGraph pendingDeleteGraph = null;
    /**
     * -1 means no point is armed; otherwise it is an index into the full history list, not a
     * screen slot, so the mark stays with its entry while the window scrolls.
     */
    private int pendingDeleteIndex = -1;
    /**
     * Wall-clock millis after which the armed mark no longer counts as a confirm target and is
     * cleared by the next render.
     */
    private long pendingDeleteExpireAt = 0L;

    public ComboHistoryScreen() {
        super(class_2561.method_43470("Combo History"));
    }

    @Override
    protected void method_25426() {
        // Settings button sits 70 pixels in from the right edge given by field_22789, is 60 by 16
        // pixels, and on press passes this screen to a new ComboConfigScreen.
        this.method_37063(class_4185.method_46430(
                class_2561.method_43470("Settings"),
                button -> this.field_22787.method_1507(new ComboConfigScreen(this))
        ).method_46434(this.field_22789 - 70, 8, 60, 16).method_46431());
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // A key matching ComboModClient.openHistoryKey closes the screen, so the same binding
        // toggles it; the null check skips this when the binding was never assigned, and other
        // keys go to the superclass.
        if (ComboModClient.openHistoryKey != null && ComboModClient.openHistoryKey.method_1417(keyCode, scanCode)) {
            this.method_25419();
            return true;
        }
        return super.method_25404(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean method_25401(double mouseX, double mouseY, double amount) {
        // Scroll wheel over All Time graph: change start index
        boolean overAllTime = mouseX >= allTimeGraphX && mouseX <= allTimeGraphX + allTimeGraphWidth
                && mouseY >= allTimeGraphY && mouseY <= allTimeGraphY + allTimeGraphHeight;
        // Bounds come from the last render, so before the first frame they are all 0. Each notch
        // moves the offset by SCROLL_STEP. Only the lower bound is clamped here; the upper bound
        // (list size minus window size) is applied by drawGraph on the next frame.
        if (overAllTime) {
            if (amount > 0) {
                allTimeScrollOffset -= SCROLL_STEP;        // scroll up = older entries
            } else if (amount < 0) {
                allTimeScrollOffset += SCROLL_STEP;        // scroll down = newer entries
            }
            if (allTimeScrollOffset < 0) allTimeScrollOffset = 0;
            // Consumed even when the list fits without windowing, in which case the offset has no
            // visible effect.
            return true;
        }
        return super.method_25401(mouseX, mouseY, amount);
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // Right-click for deletion
        if (button == 1) {
            // Session graph is tried first; a click outside both plot areas, or on an unmapped
            // point, falls through to the superclass.
            if (handleRightClick(sessionHit, mouseX, mouseY, false)) return true;
            if (handleRightClick(allTimeHit, mouseX, mouseY, true)) return true;
        }
        return super.method_25402(mouseX, mouseY, button);
    }

    /**
     * Handle right-click on a graph. If the click is within a graph's plot area,
     * either mark the nearest point (first click) or delete it (second click within window).
     * Returns true if the click was consumed.
     */
    private boolean handleRightClick(ClickableGraph g, double mouseX, double mouseY, boolean isAllTime) {
        // Empty before the first draw and after a draw with no data, so nothing can be armed on an
        // empty graph.
        if (g.px.length == 0) return false;
        // Hit test uses the plot rectangle from the last drawGraph, which starts to the right of
        // the label column.
        if (mouseX < g.plotX || mouseX > g.plotX + g.plotWidth
                || mouseY < g.plotY || mouseY > g.plotY + g.plotHeight) {
            return false;
        }

        // Find nearest point horizontally
        int nearest = -1;
        int nearestDist = Integer.MAX_VALUE;
        // Only horizontal distance counts, and ties keep the earlier point. For points at x 100,
        // 103 and 106 and a click at 104.5, the truncated distances are 4, 1 and 1, so index 1
        // wins.
        for (int i = 0; i < g.px.length; i++) {
            int dist = (int) Math.abs(g.px[i] - mouseX);
            if (dist < nearestDist) {
                nearestDist = dist;
                nearest = i;
            }
        }

        if (nearest < 0) return false;
        int absoluteIndex = g.absoluteIndex[nearest];
        // On a downsampled session graph every slot is -1, so the click is not consumed.
        if (absoluteIndex < 0) return false; // downsampled point, not mapped to a single entry

        long now = System.currentTimeMillis();
        // Confirm click: same graph, same point, still within window
        boolean isConfirmClick = (pendingDeleteGraph == g
                && pendingDeleteIndex == absoluteIndex
                && now <= pendingDeleteExpireAt);

        if (isConfirmClick) {
            // Execute deletion
            if (isAllTime) {
                // For the All Time graph this index already includes windowStart, so it addresses
                // the full list.
                ComboHistoryManager.removeAllTimeEntryAt(absoluteIndex);
            } else {
                ComboHistoryManager.removeSessionEntryAt(absoluteIndex);
            }
            // Clearing the mark after a deletion means the next click on the shifted list must be
            // confirmed again rather than deleting the entry that moved into this index.
            pendingDeleteGraph = null;
            pendingDeleteIndex = -1;
        } else {
            // First click: mark pending
            pendingDeleteGraph = g;
            pendingDeleteIndex = absoluteIndex;
            pendingDeleteExpireAt = now + CONFIRM_WINDOW_MS;
        }
        return true;
    }

    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        super.method_25394(matrices, mouseX, mouseY, delta);

        // Expire pending delete if window passed
        if (pendingDeleteGraph != null && System.currentTimeMillis() > pendingDeleteExpireAt) {
            pendingDeleteGraph = null;
            pendingDeleteIndex = -1;
        }

        int centerX = this.field_22789 / 2;
        method_27534(matrices, this.field_22793, this.field_22785, centerX, 12, 0xFFFFFFFF);

        // Width is capped at 420 pixels and otherwise leaves 30 pixels on each side; a 300-wide
        // screen gives 240, starting at x 30.
        int graphWidth = Math.min(420, this.field_22789 - 60);
        int graphHeight = 90;
        int graphX = centerX - graphWidth / 2;

        // Session Graph
        int sessionGraphY = 40;
        // The session graph passes scrollable false, so long sessions are downsampled rather than
        // windowed, and it gets no all-time star.
        drawGraph(matrices, "Session",
                ComboHistoryManager.getSessionHistory(),
                ComboHistoryManager.getPreviousSessionHistory(),
                graphX, sessionGraphY, graphWidth, graphHeight,
                ComboConfig.getSessionLineColor(), mouseX, mouseY, false, false, sessionHit);

        // All Time Graph (with scroll)
        int allTimeGraphY = sessionGraphY + graphHeight + 40;
        // Stored before drawing so the wheel handler tests against the latest frame. These bounds
        // cover the whole graph including the label column, which is wider than the plot rectangle
        // used for clicks.
        this.allTimeGraphX = graphX;
        this.allTimeGraphY = allTimeGraphY;
        this.allTimeGraphWidth = graphWidth;
        this.allTimeGraphHeight = graphHeight;
        drawGraph(matrices, "All Time",
                ComboHistoryManager.getAllTimeHistory(), null,
                graphX, allTimeGraphY, graphWidth, graphHeight,
                ComboConfig.getAllTimeLineColor(), mouseX, mouseY, true, true, allTimeHit);

        // Hint at the bottom
        String hint1 = "ESC - close  |  Right-click a point to delete it";
        String hint2 = "Scroll wheel over All Time to browse";
        int hint1Width = this.field_22793.method_1727(hint1);
        int hint2Width = this.field_22793.method_1727(hint2);
        // The two hint lines sit 16 and 27 pixels below the All Time graph's bottom edge.
        this.field_22793.method_30881(matrices, class_2561.method_43470(hint1),
                centerX - hint1Width / 2f, allTimeGraphY + graphHeight + 16, 0x88FFFFFF);
        this.field_22793.method_30881(matrices, class_2561.method_43470(hint2),
                centerX - hint2Width / 2f, allTimeGraphY + graphHeight + 27, 0x88FFFFFF);
    }

    /**
     * Draws a graph with a Y-axis value indicator on the left side.
     * The Y-axis level indicators (1, 2, ...) show the exact combo value
     * each horizontal position represents. The axis max is auto-scaled so the
     * largest data point always touches the top of the graph. A minimum visible
     * scale of 10 ensures small combos don't appear overly spiky.
     *
     * @param scrollable            if {@code true}, this graph supports scroll-wheel browsing
     *                              using its stored scroll offset (for All Time)
     * @param showAllTimeBestStar   if {@code true}, draws a star at the global
     *                              all-time best combo (only visible if currently in view)
     * @param hitTarget             output: populated with the clickable point positions
     *                              for right-click deletion
     */
    private void drawGraph(class_4587 matrices, String label, List<Integer> data,
                           List<Integer> backgroundData,
                           int x, int y, int width, int height, int lineColor,
                           int mouseX, int mouseY, boolean scrollable,
                           boolean showAllTimeBestStar,
                           ClickableGraph hitTarget) {
        // Title
        this.field_22793.method_30881(matrices, class_2561.method_43470(label), x, y - 12, 0xFFFFFFFF);

        // Auto-scale axis maximum with minimum of 10
        int dataMax = 0;
        // Max is taken over both lists so the previous-session overlay shares the current line's
        // vertical scale.
        for (int v : data) {
            if (v > dataMax) dataMax = v;
        }
        if (backgroundData != null) {
            for (int v : backgroundData) {
                if (v > dataMax) dataMax = v;
            }
        }
        // Values up to 7 still give axisMax 10, while a peak of 23 gives 23, so that point touches
        // the top of the inner plot.
        int axisMax = Math.max(DEFAULT_AXIS_MAX, dataMax);

        // Compute the Y-axis label column width so we know where the plot starts
        int labelColumnWidth = this.field_22793.method_1727(String.valueOf(axisMax)) + 6;
        int plotX = x + labelColumnWidth;
        int plotWidth = width - labelColumnWidth;
        int padding = 4;
        // 4 pixels of padding keep extreme points off the border; values and indices are mapped
        // onto the inner width and height.
        int plotInnerWidth = plotWidth - padding * 2;
        int plotInnerHeight = height - padding * 2;

        // Background
        method_25294(matrices, plotX, y, plotX + plotWidth, y + height, 0x55000000);
        method_49601(matrices, plotX, y, plotWidth, height, 0x66FFFFFF);

        // Left edge Y-axis level labels (1..axisMax)
        int lastLabelY = Integer.MIN_VALUE;
        int minLabelGap = this.field_22793.field_2000 + 1;
        // A label is skipped when it would sit within a line height of the last one drawn, but
        // axisMax is always labelled so the top value stays readable.
        for (int level = 1; level <= axisMax; level++) {
            int ly = valueToY(level, axisMax, y, padding, plotInnerHeight);
            // Horizontal grid line at every level
            method_25294(matrices, plotX, ly, plotX + plotWidth, ly + 1, 0x22FFFFFF);
            // Only label when there is enough vertical room so text doesn't overlap
            if (Math.abs(ly - lastLabelY) >= minLabelGap || level == axisMax) {
                String levelText = String.valueOf(level);
                int textWidth = this.field_22793.method_1727(levelText);
                this.field_22793.method_30881(matrices, class_2561.method_43470(levelText),
                        x + labelColumnWidth - textWidth - 4,
                        ly - this.field_22793.field_2000 / 2f,
                        0x99FFFFFF);
                lastLabelY = ly;
            }
        }

        // Fixed on-screen resolution: keep up to plotInnerWidth/POINT_SPACING_PX points.
        int maxDisplayPoints = Math.max(2, plotInnerWidth / POINT_SPACING_PX);

        // Draw previous session overlay on the Session graph BEFORE the main graph
        // (so it shows underneath)
        if (backgroundData != null && !backgroundData.isEmpty()) {
            // X positions of the overlay are stretched over the full inner width independently of
            // the main data, so the two lines align by relative position, not by entry count.
            List<Integer> bgPoints = downsample(backgroundData, Math.min(maxDisplayPoints, backgroundData.size()));
            int bgN = bgPoints.size();
            int prevBgX = 0, prevBgY = 0;
            for (int i = 0; i < bgN; i++) {
                int value = bgPoints.get(i);
                // A single point is centred. Otherwise i is scaled over n-1 gaps in long
                // arithmetic, so the first point sits at the left padding and the last at the
                // right.
                int bx = plotX + padding + (bgN == 1 ? plotInnerWidth / 2 : (int) ((long) plotInnerWidth * i / (bgN - 1)));
                int by = valueToY(value, axisMax, y, padding, plotInnerHeight);
                if (i > 0) {
                    drawLine(matrices, prevBgX, prevBgY, bx, by, PREVIOUS_SESSION_COLOR);
                }
                prevBgX = bx;
                prevBgY = by;
            }
        }

        // An empty list clears the hit points and returns early, so no star, ring or tooltip is
        // drawn, though the overlay above is still shown.
        if (data.isEmpty()) {
            String empty = "No data yet";
            int w = this.field_22793.method_1727(empty);
            this.field_22793.method_30881(matrices, class_2561.method_43470(empty),
                    plotX + plotWidth / 2f - w / 2f, y + height / 2f - 4, 0x88FFFFFF);
            hitTarget.px = new int[0];
            return;
        }

        // Handle scroll offset / windowing for All Time graph
        List<Integer> displayData;
        int windowStart = 0;
        int windowSize = data.size();
        // Windowing applies only to the scrollable graph and only when it holds more entries than
        // slots. With 250 entries and 100 slots the offsets run 0 to 150, and the first windowed
        // draw starts at 150, the newest.
        if (scrollable && data.size() > maxDisplayPoints) {
            windowSize = maxDisplayPoints;
            int maxOffset = data.size() - windowSize;
            // On first open, jump to the newest (end) of the list
            if (!allTimeScrollInitialized) {
                allTimeScrollOffset = maxOffset;
                allTimeScrollInitialized = true;
            }
            // Clamp offset when data dropped below threshold or list shrank
            if (allTimeScrollOffset < 0) allTimeScrollOffset = 0;
            if (allTimeScrollOffset > maxOffset) allTimeScrollOffset = maxOffset;
            windowStart = allTimeScrollOffset;
            displayData = data.subList(windowStart, windowStart + windowSize);

            // Paging indicator in top-right
            String posLabel = (windowStart + 1) + "-" + (windowStart + windowSize) + " / " + data.size();
            int posWidth = this.field_22793.method_1727(posLabel);
            this.field_22793.method_30881(matrices, class_2561.method_43470(posLabel),
                    x + width - posWidth, y - 12, 0x88FFFFFF);
        } else if (data.size() > maxDisplayPoints) {
            // Session-style auto downsample over the whole session
            displayData = downsample(data, maxDisplayPoints);
        } else {
            displayData = data;
        }

        // Build point coordinates & find on-screen best
        int n = displayData.size();
        // For scrollable graphs the displayed points are a contiguous slice of the
        // full list, so the absolute index is exact. Otherwise the index is only
        // exact when nothing was downsampled.
        boolean exactMapping = scrollable || (displayData.size() == data.size());
        int[] px = new int[n];
        int[] py = new int[n];
        int[] absoluteIndex = new int[n];
        int bestIndex = 0;
        // Best starts at the first point and moves only on a strictly greater value, so the
        // leftmost of equal maxima gets the on-screen star.
        int bestValue = displayData.get(0);
        for (int i = 0; i < n; i++) {
            int value = displayData.get(i);
            px[i] = plotX + padding + (n == 1 ? plotInnerWidth / 2 : (int) ((long) plotInnerWidth * i / (n - 1)));
            py[i] = valueToY(value, axisMax, y, padding, plotInnerHeight);
            // Session slots map to i only when nothing was downsampled and otherwise to -1, which
            // blocks deletion of that point.
            absoluteIndex[i] = scrollable ? windowStart + i : (exactMapping ? i : -1);
            if (value > bestValue) {
                bestValue = value;
                bestIndex = i;
            }
        }

        // Populate hit data
        hitTarget.plotX = plotX;
        hitTarget.plotY = y;
        hitTarget.plotWidth = plotWidth;
        hitTarget.plotHeight = height;
        hitTarget.px = px;
        hitTarget.py = py;
        hitTarget.absoluteIndex = absoluteIndex;

        // Draw confirm-delete ring if this graph has a pending delete
        if (pendingDeleteGraph == hitTarget) {
            for (int i = 0; i < n; i++) {
                if (absoluteIndex[i] == pendingDeleteIndex) {
                    drawConfirmRing(matrices, px[i], py[i]);
                    String warn = "Right-click again to delete";
                    int warnWidth = this.field_22793.method_1727(warn);
                    this.field_22793.method_30881(matrices, class_2561.method_43470(warn),
                            px[i] - warnWidth / 2f, py[i] - 14, 0xFFFF5555);
                    break;
                }
            }
        }

        // Draw polyline
        for (int i = 1; i < n; i++) {
            drawLine(matrices, px[i - 1], py[i - 1], px[i], py[i], lineColor);
        }
        // Small dots so isolated points remain visible
        for (int i = 0; i < n; i++) {
            method_25294(matrices, px[i] - 1, py[i] - 1, px[i] + 1, py[i] + 1, lineColor);
        }

        // Star at on-screen best (always visible, both graphs)
        drawStar(matrices, px[bestIndex], py[bestIndex], ComboConfig.getOnScreenStarColor());

        // Star at the absolute all-time best on the All Time graph.
        Integer globalBestLocalIndex = null;
        if (showAllTimeBestStar) {
            if (scrollable) {
                // In scrollable mode, find the global best by actual value across all entries
                int globalBestDataIndex = data.indexOf(dataMaxOf(data));
                if (globalBestDataIndex >= windowStart && globalBestDataIndex < windowStart + windowSize) {
                    globalBestLocalIndex = globalBestDataIndex - windowStart;
                }
            } else {
                // Non-scrollable (non-windowed) mode: check if displayData[bestIndex]
                // is the global max (bestIndex already tracks the max of displayData)
                if (displayData.get(bestIndex) == dataMaxOf(data)) {
                    globalBestLocalIndex = bestIndex;
                }
            }
        }
        // Drawn after the on-screen star, so when both mark the same point the all-time color ends
        // up on top.
        if (globalBestLocalIndex != null) {
            drawStar(matrices, px[globalBestLocalIndex], py[globalBestLocalIndex], ComboConfig.getAllTimeStarColor());
        }

        // Hover highlight and tooltip for the nearest point
        boolean hovering = mouseX >= plotX && mouseX <= plotX + plotWidth
                && mouseY >= y && mouseY <= y + height;
        // Nearest point is chosen by the same horizontal rule as right-click, so on a mapped graph
        // the highlighted point is the one a right-click would arm.
        if (hovering) {
            int nearest = 0;
            int nearestDist = Integer.MAX_VALUE;
            for (int i = 0; i < n; i++) {
                int dist = Math.abs(px[i] - mouseX);
                if (dist < nearestDist) {
                    nearestDist = dist;
                    nearest = i;
                }
            }
            method_25294(matrices, px[nearest] - 2, py[nearest] - 2, px[nearest] + 3, py[nearest] + 3, 0xFFFFFFFF);
            method_25294(matrices, px[nearest] - 1, py[nearest] - 1, px[nearest] + 2, py[nearest] + 2, lineColor);
            // Tooltip shows the displayed value, which on a downsampled graph is the sampled
            // entry.
            this.method_30901(matrices, List.of(class_2561.method_43470("Combo: " + displayData.get(nearest))), mouseX, mouseY);
        }
    }

    /** Returns the max value in the data list. */
    private static int dataMaxOf(List<Integer> data) {
        // Starts from 0, so an empty list, or one with no positive values, yields 0.
        int max = 0;
        for (int v : data) if (v > max) max = v;
        return max;
    }

    /**
     * Maps a combo value to a Y coordinate inside the plot area, given the axis maximum.
     */
    private static int valueToY(int value, int axisMax, int graphY, int padding, int plotInnerHeight) {
        // Screen y grows downward, so value 0 maps to the bottom inner edge and axisMax to the
        // top. With y 40, padding 4, inner height 82, axisMax 10 and value 5: 40 + 4 + 82 - 41 =
        // 85.
        return graphY + padding + plotInnerHeight
                - (int) ((long) plotInnerHeight * value / axisMax);
    }

    /** Evenly samples the list down to targetCount points, always including the last point. */
    private List<Integer> downsample(List<Integer> data, int targetCount) {
        // Returns the input list itself when no reduction is needed.
        if (data.size() <= targetCount) {
            return data;
        }
        List<Integer> result = new ArrayList<>(targetCount);
        int size = data.size();
        for (int i = 0; i < targetCount; i++) {
            // Always include the very first (i=0) and very last (i=targetCount-1)
            int index = (int) ((long) i * (size - 1) / (targetCount - 1));
            result.add(data.get(index));
        }
        return result;
    }

    /** Bresenham-style 1px line using 1x1 filled rects. */
    private static void drawLine(class_4587 matrices, int x0, int y0, int x1, int y1, int color) {
        // The integer error term steps x, y or both on each pixel until the endpoint is reached,
        // both ends included. Keeping dy negative lets one err value track both axes.
        int dx = Math.abs(x1 - x0);
        int sx = x0 < x1 ? 1 : -1;
        int dy = -Math.abs(y1 - y0);
        int sy = y0 < y1 ? 1 : -1;
        int err = dx + dy;
        int x = x0, y = y0;
        while (true) {
            method_25294(matrices, x, y, x + 1, y + 1, color);
            if (x == x1 && y == y1) break;
            int e2 = 2 * err;
            if (e2 >= dy) {
                err += dy;
                x += sx;
            }
            if (e2 <= dx) {
                err += dx;
                y += sy;
            }
        }
    }

    /** Draws a small 7x7 plus-star centered on (centerX, centerY). */
    private static void drawStar(class_4587 matrices, int centerX, int centerY, int color) {
        // 7-pixel cross + four diagonal pixels next to the center
        int[][] offsets = {
                {0, -3}, {0, -2}, {0, -1}, {0, 0}, {0, 1}, {0, 2}, {0, 3},
                {-3, 0}, {-2, 0}, {-1, 0}, {1, 0}, {2, 0}, {3, 0},
                {-1, -1}, {1, -1}, {-1, 1}, {1, 1}
        };
        for (int[] o : offsets) {
            int px = centerX + o[0];
            int py = centerY + o[1];
            method_25294(matrices, px, py, px + 1, py + 1, color);
        }
    }

    /** Draws a small red ring around a marked point for confirm-delete. */
    private static void drawConfirmRing(class_4587 matrices, int cx, int cy) {
        int color = 0xFFFF4040;
        // Four edges form a square outline from cx-4 to cx+4 around the point.
        method_25294(matrices, cx - 4, cy - 4, cx + 5, cy - 3, color); // top
        method_25294(matrices, cx - 4, cy + 4, cx + 5, cy + 5, color); // bottom
        method_25294(matrices, cx - 4, cy - 4, cx - 3, cy + 5, color); // left
        method_25294(matrices, cx + 4, cy - 4, cx + 5, cy + 5, color); // right
    }

    /**
     * Holds the rendered point coordinates and metadata for a graph for use in
     * right-click hit testing. {@code absoluteIndex[i]} is the index of point {@code i}
     * within the original combo history list, or -1 if the point is a downsampled
     * sample that doesn't map to a single entry.
     */
    private static final class ClickableGraph {
        int plotX, plotY, plotWidth, plotHeight;
        /**
         * Arrays start empty, so handleRightClick returns false until the first draw fills them.
         */
        int[] px = new int[0];
        int[] py = new int[0];
        int[] absoluteIndex = new int[0];
    }
}
