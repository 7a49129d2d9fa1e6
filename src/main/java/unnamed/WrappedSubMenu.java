/*
 * Presents a SubMenu that is itself a MenuBuilder holding its own items, while menu-wide settings
 * go to the parent MenuBuilder it was built with. Root lookup, callback, qwerty mode, group
 * dividers, shortcut visibility and action-view expansion or collapse are all delegated to that
 * parent. Header setters act on this menu, while icon setters act on the MenuItemImpl that opens
 * it. Item selection is tried here first and then handed to the parent.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

/***
 * Implementation of the {@link android.view.SubMenu} interface meant to go along with {@link MenuItemImpl}.
 */
public class WrappedSubMenu extends MenuBuilder implements SubMenu {
    public MenuBuilder menuBuilder;
    public MenuItemImpl item;

    public WrappedSubMenu(Context context, MenuBuilder menu, MenuItemImpl item) {
        super(context);
        this.menuBuilder = menu;
        this.item = item;
    }

    @Override
    public MenuBuilder getRootMenu() {
        // Asking the parent in turn lets nested submenus reach the topmost menu.
        return menuBuilder.getRootMenu();
    }

    public Menu getParentMenu() {
        return menuBuilder;
    }

    @Override
    public void setCallback(Callback callback) {
        menuBuilder.setCallback(callback);
    }

    @Override
    public boolean dispatchMenuItemSelected(MenuBuilder menu, MenuItem item) {
        // The || stops at the first handler that returns true, so the parent sees the selection
        // only when this menu's own dispatch does not handle it.
        return super.dispatchMenuItemSelected(menu, item) || menuBuilder.dispatchMenuItemSelected(menu, item);
    }

    @Override
    public boolean expandItemActionView(MenuItemImpl menuItem) {
        return menuBuilder.expandItemActionView(menuItem);
    }

    @Override
    public boolean isQwertyMode() {
        return menuBuilder.isQwertyMode();
    }

    @Override
    public boolean collapseItemActionView(MenuItemImpl menuItem) {
        return menuBuilder.collapseItemActionView(menuItem);
    }

    @Override
    public boolean isGroupDividerEnabled() {
        return menuBuilder.isGroupDividerEnabled();
    }

    @Override
    public boolean isShortcutKeysVisible() {
        return menuBuilder.isShortcutKeysVisible();
    }

    @Override
    public MenuItem getItem() {
        return item;
    }

    @Override
    public void setGroupDividerEnabled(boolean enabled) {
        menuBuilder.setGroupDividerEnabled(enabled);
    }

    @Override
    public SubMenu setHeaderIcon(int iconRes) {
        // Each header setter stores the value through the MenuBuilder base and returns this, so
        // SubMenu calls can be chained.
        super.setHeaderIconInt(iconRes);
        return this;
    }

    @Override
    public SubMenu setHeaderIcon(Drawable icon) {
        super.setHeaderIconInt(icon);
        return this;
    }

    @Override
    public SubMenu setHeaderTitle(int titleRes) {
        super.setHeaderTitleInt(titleRes);
        return this;
    }

    @Override
    public SubMenu setHeaderTitle(CharSequence title) {
        super.setHeaderTitleInt(title);
        return this;
    }

    @Override
    public SubMenu setHeaderView(View view) {
        super.setHeaderViewInt(view);
        return this;
    }

    @Override
    public SubMenu setIcon(int iconRes) {
        // The icon set here belongs to the item that shows this submenu, not to the submenu
        // header, which setHeaderIcon covers.
        item.setIcon(iconRes);
        return this;
    }

    @Override
    public SubMenu setIcon(Drawable icon) {
        item.setIcon(icon);
        return this;
    }

    @Override
    public void setQwertyMode(boolean isQwerty) {
        // Qwerty mode is stored only on the parent, so isQwertyMode on this submenu always
        // reflects the parent's setting.
        menuBuilder.setQwertyMode(isQwerty);
    }
}
