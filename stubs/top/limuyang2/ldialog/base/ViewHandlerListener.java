// Stand-in for LDialog's ViewHandlerListener (not served by any registry).
package top.limuyang2.ldialog.base;

public abstract class ViewHandlerListener {
    public abstract void convertView(ViewHolder holder, BaseLDialog<?> dialog);
}
