/*
 * Renders a template category's name as a bold 14sp padded label, white when selected and the
 * theme's onSurfaceVariant colour otherwise. Callers hand an instance in directly as ColumnScope
 * content.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.syvato.bemyvoice.template.TemplateType

// 类别标签的Composable包装器
// 这个函数用于在类别卡片中显示模板类别标签
class CategoryTabLabel(
    private val templateType: TemplateType,
    private val context: Context,
    private val isSelected: Boolean
) : @Composable (ColumnScope) -> Unit {
    /**
     * The scope is not used. isSelected is fixed when the instance is built, so a change of
     * selection needs a new instance.
     */
    @Composable
    override fun invoke(scope: ColumnScope) {
        // 显示类别名称 - 使用模板类型的displayName属性
        Text(
            text = templateType.getDisplayName(context),
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            color = if (isSelected) Color.White else MaterialTheme.colorScheme.onSurfaceVariant
        )
    }
}
