/*
 * Holds twenty int constants, one per named animator or motion-spec entry, for other code to use
 * as fixed identifiers; it has no behaviour or state. Each field is static final with a literal
 * initializer, so it is a compile-time constant that callers copy into their own compiled code,
 * and changing a number here means recompiling every user.
 */
package app.resources.ids;

public final class AnimatorResources {
    /**
     * All values share the upper half 0x7F02, and the lower halves count up by one from 0x0000
     * here to 0x0013 at the last field. Each value is therefore unique within the class, and none
     * equals a 0x7F07 value in DrawableResources.
     */
    public static final int design_appbar_state_list_animator = 0x7F020000;

    public static final int design_fab_hide_motion_spec = 0x7F020001;

    public static final int design_fab_show_motion_spec = 0x7F020002;

    public static final int linear_indeterminate_line1_head_interpolator = 0x7F020003;

    public static final int linear_indeterminate_line1_tail_interpolator = 0x7F020004;

    public static final int linear_indeterminate_line2_head_interpolator = 0x7F020005;

    public static final int linear_indeterminate_line2_tail_interpolator = 0x7F020006;

    public static final int mtrl_btn_state_list_anim = 0x7F020007;

    public static final int mtrl_btn_unelevated_state_list_anim = 0x7F020008;

    public static final int mtrl_card_state_list_anim = 0x7F020009;

    public static final int mtrl_chip_state_list_anim = 0x7F02000A;

    public static final int mtrl_extended_fab_change_size_collapse_motion_spec = 0x7F02000B;

    public static final int mtrl_extended_fab_change_size_expand_motion_spec = 0x7F02000C;

    public static final int mtrl_extended_fab_hide_motion_spec = 0x7F02000D;

    public static final int mtrl_extended_fab_show_motion_spec = 0x7F02000E;

    public static final int mtrl_extended_fab_state_list_animator = 0x7F02000F;

    public static final int mtrl_fab_hide_motion_spec = 0x7F020010;

    public static final int mtrl_fab_show_motion_spec = 0x7F020011;

    public static final int mtrl_fab_transformation_sheet_collapse_spec = 0x7F020012;

    public static final int mtrl_fab_transformation_sheet_expand_spec = 0x7F020013;
}
