/*
 * Converts a page component event plus shared event data into its DTO. The page name and platform
 * come from the event, while the session id and time come from the common data. Each component
 * becomes one entry holding its area, its position in the group and its list of fields.
 */
package com.renmero.mobile.android.service.analytics.util

import com.renmero.mobile.android.service.analytics.CommonEventData
import com.renmero.mobile.android.service.analytics.events.PageComponentEvent
import com.renmero.mobile.android.service.analytics.events.dto.PageComponentEventDto

/**
 * The session id is null whenever commonData has no analytics session id. An empty pageComponents
 * list yields an empty list in the DTO.
 */
internal fun PageComponentEvent.toPageComponentEventDto(commonData: CommonEventData): PageComponentEventDto {
    // Each field becomes a FieldDto that pairs its type's display string with its value. That list
    // fills the component's component_name property.
    return PageComponentEventDto(
        PageComponentEventDto.Data(
            pageName = this.pageName,
            platform = this.platform.toString(),
            sessionId = commonData.analyticsSessionId?.value,
            pageComponents = this.pageComponents.map { component ->
                PageComponentEventDto.PageComponentDto(
                    component_group = component.componentArea.toString(),
                    component_position_in_group = component.positionInGroup,
                    component_name = component.fields.map { field ->
                        PageComponentEventDto.FieldDto(
                            component_name = field.fieldType.displayString,
                            component_value = field.fieldValue,
                        )
                    },
                )
            },
            time = commonData.time,
        ),
    )
}
