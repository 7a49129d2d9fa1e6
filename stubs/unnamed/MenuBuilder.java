// Stand-in for a part of androidx appcompat, named by the bundled library internals in package unnamed.
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

public class MenuBuilder implements Menu {
    public MenuBuilder(Context context) {
    }

    /**
     * Always null here, while appcompat's MenuBuilder returns itself as its own root menu.
     */
    public MenuBuilder getRootMenu() {
        return null;
    }

    public void setCallback(Callback callback) {
    }

    public boolean dispatchMenuItemSelected(MenuBuilder menu, MenuItem item) {
        return false;
    }

    public boolean expandItemActionView(MenuItemImpl item) {
        return false;
    }

    public boolean collapseItemActionView(MenuItemImpl item) {
        return false;
    }

    public boolean isQwertyMode() {
        return false;
    }

    public boolean isGroupDividerEnabled() {
        return false;
    }

    public boolean isShortcutKeysVisible() {
        return false;
    }

    public MenuBuilder setHeaderIconInt(int iconRes) {
        return this;
    }

    public MenuBuilder setHeaderIconInt(Drawable icon) {
        return this;
    }

    public MenuBuilder setHeaderTitleInt(int titleRes) {
        return this;
    }

    public MenuBuilder setHeaderTitleInt(CharSequence title) {
        return this;
    }

    public MenuBuilder setHeaderViewInt(View view) {
        return this;
    }

    public void clearHeader() {
    }

    /**
     * Every add and addSubMenu overload stores nothing and returns null, while appcompat creates,
     * keeps and returns the new item or submenu.
     */
    @Override
    public MenuItem add(CharSequence title) {
        return null;
    }

    @Override
    public MenuItem add(int titleRes) {
        return null;
    }

    @Override
    public MenuItem add(int groupId, int itemId, int order, CharSequence title) {
        return null;
    }

    @Override
    public MenuItem add(int groupId, int itemId, int order, int titleRes) {
        return null;
    }

    @Override
    public SubMenu addSubMenu(CharSequence title) {
        return null;
    }

    @Override
    public SubMenu addSubMenu(int titleRes) {
        return null;
    }

    @Override
    public SubMenu addSubMenu(int groupId, int itemId, int order, CharSequence title) {
        return null;
    }

    @Override
    public SubMenu addSubMenu(int groupId, int itemId, int order, int titleRes) {
        return null;
    }

    @Override
    public int addIntentOptions(int groupId, int itemId, int order, ComponentName caller, Intent[] specifics, Intent intent, int flags, MenuItem[] outSpecificItems) {
        return 0;
    }

    @Override
    public void removeItem(int id) {
    }

    @Override
    public void removeGroup(int groupId) {
    }

    @Override
    public void clear() {
    }

    @Override
    public void setGroupCheckable(int group, boolean checkable, boolean exclusive) {
    }

    @Override
    public void setGroupVisible(int group, boolean visible) {
    }

    @Override
    public void setGroupEnabled(int group, boolean enabled) {
    }

    @Override
    public boolean hasVisibleItems() {
        return false;
    }

    @Override
    public MenuItem findItem(int id) {
        return null;
    }

    /**
     * Always 0 here, and getItem and findItem always give null, while appcompat reports and looks
     * up the items it holds.
     */
    @Override
    public int size() {
        return 0;
    }

    @Override
    public MenuItem getItem(int index) {
        return null;
    }

    @Override
    public void close() {
    }

    @Override
    public boolean performShortcut(int keyCode, KeyEvent event, int flags) {
        return false;
    }

    @Override
    public boolean isShortcutKey(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public boolean performIdentifierAction(int id, int flags) {
        return false;
    }

    /**
     * The mode is ignored here, so isQwertyMode stays false, while appcompat stores it.
     */
    @Override
    public void setQwertyMode(boolean isQwerty) {
    }

    public interface Callback {
    }
}
