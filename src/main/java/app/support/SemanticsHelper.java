/*
 * Static helpers for accessibility semantics nodes, plus a FlagSource implementation. Single-node
 * checks read a node's configuration for a label, for a focus action without focus, or for
 * right-to-left direction. collectTouchableNodes walks a node tree recursively and maps each node
 * id to the bounds still visible inside a shared Region. Each handled node subtracts its rectangle
 * from that region, so nodes visited later keep only the area not already claimed.
 */
package app.support;

import android.graphics.Rect;
import android.graphics.Region;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.semantics.SemanticsConfiguration;

import com.google.android.gms.internal.measurement.zzoh;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import bundle.BundleUtils;
import checks.Equality;
import coordinates.Coordinates;
import direction.Direction;
import app.analytics.FlagHolder;
import app.analytics.FlagKeys;
import app.analytics.FlagSource;
import geometry.Bounds;
import geometry.MutableBounds;
import geometry.Offsets;
import nodes.NodeWrapper;
import semantics.AccessibleNode;
import semantics.ActionKeys;
import semantics.ConfigLookup;
import semantics.PropertyKeys;
import semantics.SemanticsWrapper;
import app.verify.ParcelWriter;

public final class SemanticsHelper implements FlagSource {

    public static final SemanticsHelper INSTANCE = new SemanticsHelper();

    /**
     * True only when the merged configuration has no LABEL entry at all.
     */
    public static final boolean isUnlabeled(AccessibleNode node) {
        SemanticsConfiguration configuration = node.mergedConfig();
        PropertyKeys keys = PropertyKeys.INSTANCE;
        return ConfigLookup.getOrNull(configuration, PropertyKeys.LABEL) == null;
    }

    /**
     * A node counts as focusable only when it offers the focus action and is not already marked
     * focused. A FOCUSED value of false and a missing one both pass.
     */
    public static final boolean isFocusableNode(AccessibleNode node) {
        SemanticsConfiguration config = node.config;
        ActionKeys actions = ActionKeys.INSTANCE;
        if (config.h(ActionKeys.FOCUS_ACTION)) {
            SemanticsConfiguration nodeConfig = node.config;
            PropertyKeys keys = PropertyKeys.INSTANCE;
            if (!Equality.areEqual(ConfigLookup.getOrNull(nodeConfig, PropertyKeys.FOCUSED), Boolean.TRUE)) {
                return true;
            }
        }
        // If the layout node is null, requireNonNull throws here instead of returning false.
        Objects.requireNonNull(node.layoutNode);
        return false;
    }

    public static final boolean isRtl(AccessibleNode node) {
        // Compares only against Rtl, so any other direction value returns false.
        return node.layoutNode.P1 == Direction.Rtl;
    }

    /**
     * Linear scan that returns the first entry whose nodeId equals id, or null when nothing
     * matches or the list is empty. Every element must be a ScrollEntry, or the cast throws.
     */
    public static final ScrollEntry findNodeById(List list, int id) {
        ScrollEntry entry;
        int size = list.size();
        int index = 0;
        while (true) {
            if (index >= size) {
                entry = null;
                break;
            }
            int next = index + 1;
            if (((ScrollEntry) list.get(index)).nodeId == id) {
                entry = (ScrollEntry) list.get(index);
                break;
            }
            index = next;
        }
        return entry;
    }

    /**
     * Fills map from node id to NodeBounds for child and its descendants that still intersect
     * region. node is the root of the walk and is stored under id -1. region is mutated as the
     * walk proceeds.
     */
    public static final void collectTouchableNodes(Region region, AccessibleNode node, Map map, AccessibleNode child) {
        // Once region is empty, only the root node is still processed, and every other node
        // returns at once.
        if (region.isEmpty() && child.id != node.id) {
            return;
        }
        // Only nodes whose layout node has S1 set, or virtual nodes, are processed. Other nodes
        // are skipped along with their whole subtree.
        if (child.layoutNode.S1 || child.virtual) {
            SemanticsWrapper wrapper = child.wrapper();
            NodeWrapper nodeWrapper = wrapper;
            boolean attached = nodeWrapper.isAttached();
            Bounds bounds;
            boundsCalculation: {
                // A detached wrapper yields empty bounds.
                if (!attached) {
                    bounds = Bounds.EMPTY;
                } else {
                    SemanticsConfiguration configuration = wrapper.modifier.collectConfiguration();
                    ActionKeys actions = ActionKeys.INSTANCE;
                    // With the bounds action present, bounds are computed here by clipping through
                    // each ancestor. Otherwise BundleUtils.boundsOf supplies them.
                    if (ConfigLookup.getOrNull(configuration, ActionKeys.BOUNDS_ACTION) != null) {
                        Coordinates root = BundleUtils.findRoot(nodeWrapper);
                        // The wrapper's cached MutableBounds is created once and overwritten on
                        // every later call.
                        MutableBounds mutableBounds = nodeWrapper.cachedBounds;
                        if (mutableBounds == null) {
                            mutableBounds = new MutableBounds(0.0F, 0.0F, 0.0F, 0.0F);
                            nodeWrapper.cachedBounds = mutableBounds;
                        }
                        long position = nodeWrapper.transformPosition(nodeWrapper.getPosition());
                        // For example, a position of (5, 3) with width 10 and height 4 gives left
                        // -5, top -3, right 15 and bottom 7 before clipping.
                        mutableBounds.left = -Offsets.getX(position);
                        mutableBounds.top = -Offsets.getY(position);
                        float width = nodeWrapper.width();
                        mutableBounds.right = Offsets.getX(position) + width;
                        float height = nodeWrapper.height();
                        mutableBounds.bottom = Offsets.getY(position) + height;
                        // Clip against every ancestor up to the root.
                        for (; nodeWrapper != root; nodeWrapper = nodeWrapper.parentWrapper) {
                            nodeWrapper.clipBounds(mutableBounds, false, true);
                            // An empty rectangle after any clip ends the calculation with empty
                            // bounds, and the remaining ancestors are not clipped.
                            if (mutableBounds.isEmpty()) {
                                bounds = Bounds.EMPTY;
                                break boundsCalculation;
                            }
                        }
                        bounds = new Bounds(mutableBounds.left, mutableBounds.top, mutableBounds.right, mutableBounds.bottom);
                    } else {
                        bounds = BundleUtils.boundsOf(nodeWrapper);
                    }
                }
            }
            Rect rect = ParcelWriter.toRect(bounds);
            Region nodeRegion = new Region();
            nodeRegion.set(rect);
            // The walk's root is stored under -1 rather than under its own id.
            int id = child.id == node.id ? -1 : child.id;
            // With INTERSECT, nodeRegion becomes region intersected with the node's rectangle, and
            // op returns true only when that result is non-empty.
            if (nodeRegion.op(region, nodeRegion, Region.Op.INTERSECT)) {
                map.put(id, new NodeBounds(child, nodeRegion.getBounds()));
                // Children are visited from last to first. Each one sees region as already reduced
                // by the siblings visited before it.
                List<AccessibleNode> children = child.children();
                int last = children.size() - 1;
                if (last >= 0) {
                    while (true) {
                        int previous = last - 1;
                        collectTouchableNodes(region, node, map, children.get(last));
                        if (previous < 0) {
                            break;
                        } else {
                            last = previous;
                        }
                    }
                }
                // With rect as the first operand, REVERSE_DIFFERENCE sets region to region minus
                // rect. The area this node covers is then no longer available to nodes visited
                // after it.
                region.op(rect, region, Region.Op.REVERSE_DIFFERENCE);
                return;
            }
            // A virtual node with no visible area gets its parent's bounds when the parent's S1 is
            // set, and otherwise a fixed 10 by 10 rectangle at the origin.
            if (child.virtual) {
                AccessibleNode parent = child.parent();
                boolean parentPlaced = false;
                if (parent != null) {
                    LayoutNode layoutNode = parent.layoutNode;
                    if (layoutNode != null && layoutNode.S1) {
                        parentPlaced = true;
                    }
                }
                Bounds parentBounds = parentPlaced ? parent.bounds() : new Bounds(0.0f, 0.0f, 10.0f, 10.0f);
                map.put(id, new NodeBounds(child, ParcelWriter.toRect(parentBounds)));
                return;
            }
            // A root with no visible area is still recorded, with the empty bounds of the failed
            // intersection. Other non-virtual nodes outside the region are left out of the map.
            if (id == -1) {
                map.put(id, new NodeBounds(child, nodeRegion.getBounds()));
            }
        }
    }

    /**
     * Implements FlagSource by returning the result of a static accessor chain.
     */
    @Override
    public Object get() {
        FlagHolder<Long> flag = FlagKeys.LONG_FLAG;
        return zzoh.b.zza().b();
    }
}
